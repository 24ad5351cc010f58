package com.fenvotor.android.myuhaul.profile.screen.vehicle

import Ia.T4_2

import Ka.X_2

import Zd.a_2

import android.content.Context
import android.graphics.Rect

import androidx.lifecycle.LifecycleOwner

import java.util.Collections

import kotlin.text.RegexOption

import m1.r_2

import oa.F_2

/**
 *
 *  creates a camera controller that scans the camera feed for VINs
 *
 * @param [updateVin] called with the text of each line that contains a VIN
 * @param [recognizedVinList] receives the recognized VINs of the latest frame
 */
internal fun VinScanCameraController(
    updateVin: (String) -> Unit,
    context: Context,
    lifecycleOwner: LifecycleOwner,
    recognizedVinList: r_2
): g0.b_2 {
    val detector = X_2.a(a_2.c)
    // The class leaves out I, O and Q, so lines have them replaced by 1 or 0 before
    // matching.
    val vinRegex = Regex("""\b[A-HJ-NPR-Z0-9]{17}\b""", setOf(RegexOption.MULTILINE))

    return g0.d_2(context).apply {
        k(
            B2.d_2.e(context),
            X.c_2(listOf(detector), B2.d_2.e(context)) { results ->
                updateRecognizedVins(
                    detector,
                    recognizedVinList,
                    vinRegex,
                    updateVin,
                    results
                )
            }
        )
        // bind the controller to the lifecycle owner on the main thread
        T4_2.a()
        D = lifecycleOwner
        o(null)
    }
}

/**
 * Runs per analyzed frame and replaces the list instead of appending, so it holds only the latest
 * frame's matches.
 */
private fun updateRecognizedVins(
    detector: Xd.e_2,
    recognizedVinList: r_2,
    vinRegex: Regex,
    updateVin: (String) -> Unit,
    detectorResults: X.b_2
) {
    F_2.a(
        "The detector does not exist",
        detectorResults.a.containsKey(detector) || detectorResults.b.containsKey(detector)
    )
    // With no text result, the previous frame's VINs stay in the list.
    val textResult = detectorResults.a.get(detector) as Xd.d_2?
    if (textResult != null) {
        // clear list of recognized vins
        recognizedVinList.clear()
        // Retrieve individual text lines to filter out non-candidates.
        val textBlocks: MutableList<Xd.c_2> =
            Collections.unmodifiableList(textResult.a)

        val elements: MutableList<Xd.b_2> = ArrayList()
        for (block in textBlocks) {
            val lines = synchronized(block) { block.l1 }
            elements.addAll(lines)
        }
        // replace ambiguous characters: the letter I with the numeral 1, the letters O and Q with the numeral 0
        // the replaced text is used for matching and reporting
        val recognizedVinElements = elements.map {
            it.v()
                .replace('I', '1')
                .replace('O', '0')
                .replace('Q', '0')
        }
        // get vins from elements
        val vinElements = elements.zip(recognizedVinElements).filter {
            vinRegex.containsMatchIn(it.second)
        }
        // get vin candidates from vin elements
        val vinCandidates = vinElements.map { (vinElement, vinText) ->
            // updateVin is called with the text of the matching line
            updateVin(vinText)
            // updateVin fires once per matching line, in line order. Two VIN lines in one frame
            // mean two calls. The bounding box may be null.
            RecognizedVin(vinText, vinElement.j1 as Rect?)
        }
        recognizedVinList.addAll(vinCandidates)
    }
}
