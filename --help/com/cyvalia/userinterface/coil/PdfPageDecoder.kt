package com.cyvalia.userinterface.coil

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import coil3.ImageLoader
import coil3.asImage
import coil3.decode.DecodeResult
import coil3.decode.Decoder
import coil3.decode.ImageSource
import coil3.fetch.SourceFetchResult
import coil3.request.Options

/**
 * Decodes a PDF (mime type application/pdf) into one bitmap holding all its pages one below the
 * other, each rendered [PAGE_WIDTH] pixels wide, so a scrolling image shows the whole document.
 */
class PdfPageDecoder(private val source: ImageSource, private val options: Options) : Decoder {

    override suspend fun decode(): DecodeResult {
        val pages = ParcelFileDescriptor.open(source.file().toFile(), ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
            PdfRenderer(descriptor).use { renderer ->
                (0 until renderer.pageCount).map { index ->
                    renderer.openPage(index).use { page ->
                        Bitmap.createBitmap(PAGE_WIDTH, PAGE_WIDTH * page.height / page.width, Bitmap.Config.ARGB_8888).apply {
                            eraseColor(Color.WHITE)
                            page.render(this, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        }
                    }
                }
            }
        }
        val document = Bitmap.createBitmap(PAGE_WIDTH, pages.sumOf { it.height }.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(document)
        var top = 0f
        pages.forEach { page ->
            canvas.drawBitmap(page, 0f, top, null)
            top += page.height
            page.recycle()
        }
        return DecodeResult(image = document.asImage(), isSampled = false)
    }

    class Factory : Decoder.Factory {
        override fun create(result: SourceFetchResult, options: Options, imageLoader: ImageLoader): Decoder? =
            if (result.mimeType == MIME_TYPE) PdfPageDecoder(result.source, options) else null
    }

    companion object {
        const val MIME_TYPE = "application/pdf"
        const val PAGE_WIDTH = 1080
    }
}
