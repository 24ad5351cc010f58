package com.fenvotor.android.myuhaul.core.network.media.model

import kotlinx.serialization.Serializable

/**
 * kotlinx serializes this enum by entry name by default. The numeric value is only mapped back
 * through from.
 */
@Serializable
enum class MediaFileExtensionType(val value: Int, val displayTitle: String) {
    /**
     * Values must stay unique, because associateBy keeps only the last entry for a repeated value.
     * 14 is unused, so from(14) returns UNKNOWN.
     */
    UNKNOWN(0, "Unknown"),

    JPG(1, "JPG"),
    PNG(2, "PNG"),
    GIF(3, "GIF"),
    AVI(4, "AVI"),
    MOV(5, "MOV"),
    WMV(6, "WMV"),
    MPG(7, "MPG"),
    BMP(8, "BMP"),
    MP4(9, "MP4"),
    M4V(10, "M4V"),
    PDF(11, "PDF"),
    PSD(12, "PSD"),
    EPS(13, "EPS"),
    TXT(15, "TXT"),
    EXE(16, "EXE"),
    HEIC(17, "HEIC"),
    JPEG(18, "JPEG"),
    MP3(19, "MP3"),
    WAV(20, "WAV"),
    WMA(21, "WMA"),
    AAC(22, "AAC"),
    AIFF(23, "AIFF"),
    TIF(24, "TIF"),
    TIFF(25, "TIFF"),
    DOC(26, "DOC"),
    DOCX(27, "DOCX"),
    XLS(28, "XLS"),
    XLSX(29, "XLSX"),
    PPT(30, "PPT"),
    PPTX(31, "PPTX"),
    CSV(32, "CSV"),

    /**
     * Each partial entry is its base entry plus 100. For example, JPG 1 becomes PARTIAL_JPG 101.
     */
    PARTIAL_JPG(101, "Partial JPG"),
    PARTIAL_PNG(102, "Partial PNG"),
    PARTIAL_GIF(103, "Partial GIF"),
    PARTIAL_AVI(104, "Partial AVI"),
    PARTIAL_MOV(105, "Partial MOV"),
    PARTIAL_WMV(106, "Partial WMV"),
    PARTIAL_MPG(107, "Partial MPG"),
    PARTIAL_BMP(108, "Partial BMP"),
    PARTIAL_MP4(109, "Partial MP4"),
    PARTIAL_M4V(110, "Partial M4V"),
    PARTIAL_PDF(111, "Partial PDF"),
    PARTIAL_PSD(112, "Partial PSD"),
    PARTIAL_EPS(113, "Partial EPS"),
    PARTIAL_TXT(115, "Partial TXT"),
    PARTIAL_EXE(116, "Partial EXE"),
    PARTIAL_HEIC(117, "Partial HEIC"),
    PARTIAL_JPEG(118, "Partial JPEG"),
    PARTIAL_MP3(119, "Partial MP3"),
    PARTIAL_WAV(120, "Partial WAV"),
    PARTIAL_WMA(121, "Partial WMA"),
    PARTIAL_AAC(122, "Partial AAC"),
    PARTIAL_AIFF(123, "Partial AIFF"),
    PARTIAL_TIF(124, "Partial TIF"),
    PARTIAL_TIFF(125, "Partial TIFF"),
    PARTIAL_DOC(126, "Partial DOC"),
    PARTIAL_DOCX(127, "Partial DOCX"),
    PARTIAL_XLS(128, "Partial XLS"),
    PARTIAL_XLSX(129, "Partial XLSX"),
    PARTIAL_PPT(130, "Partial PPT"),
    PARTIAL_PPTX(131, "Partial PPTX"),
    PARTIAL_CSV(132, "Partial CSV");

    companion object {
        /**
         * Built once when the class loads, so each lookup in from is a single map read.
         */
        private val map = entries.associateBy { it.value }

        /**
         * Converts an Int to the corresponding [MediaFileExtensionType].
         * If the value is not found, it will default to [MediaFileExtensionType.UNKNOWN].
         *
         * @param value The int value of the media file extension.
         */
        fun from(value: Int): MediaFileExtensionType {
            return map.getOrDefault(value, UNKNOWN)
        }
    }
}
