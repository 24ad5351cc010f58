package com.cyvalia.userinterface.coil

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/** Shows the PDF at [pdfUrl] as one vertically scrolling image of its pages (see [PdfPageDecoder]). */
@Composable
fun UhiScrollingPdf(pdfUrl: String, modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        AsyncImage(
            model = pdfUrl,
            contentDescription = pdfUrl,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
