/*
 * Renders text in which chosen substrings become tappable links that report back which substring
 * was tapped. The full string is built as one annotated string: plain gaps are appended between
 * the linked pieces. Each link calls onTextClick with its own substring. With no substrings
 * listed, the text is shown plain.
 */
package com.fenvotor.android.myuhaul.core

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink

@Composable
fun ClickableText(
    text: String,
    clickTexts: List<String>,
    onTextClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    linkStyle: SpanStyle = SpanStyle(textDecoration = TextDecoration.Underline),
) {
        val annotatedString =
            buildAnnotatedString {
                if (clickTexts.isEmpty()) {
                    append(text)
                } else {
                    // Each clickText must occur in text after the end of the previous one, and
                    // only its first occurrence after that point is linked. Otherwise indexOf
                    // yields -1 and substring throws.
                    var lastIndex = 0
                    // Example: text "Read Terms and Privacy" with ["Terms", "Privacy"] finds Terms
                    // at 5 and appends "Read ". It links "Terms", so lastIndex becomes 10. It then
                    // finds Privacy at 15, appends " and ", links it and ends at 22.
                    clickTexts.forEach { clickText ->
                        val startIndex = text.indexOf(clickText, lastIndex)
                        val endIndex = startIndex + clickText.length

                        append(text.substring(lastIndex, startIndex))

                        // The tag and the callback argument are the substring itself, so two
                        // entries with the same text link two separate occurrences but report the
                        // same value.
                        withLink(
                            LinkAnnotation.Clickable(
                                tag = clickText,
                                styles = TextLinkStyles(style = linkStyle),
                                linkInteractionListener = {
                                    onTextClick(clickText)
                                },
                            ),
                        ) {
                            append(clickText)
                        }

                        lastIndex = endIndex
                    }
                    // Appends whatever follows the last link; this is empty when the text ends
                    // with a link, as in the 22-character example.
                    append(text.substring(lastIndex))
                }
            }

    Text(text = annotatedString, modifier = modifier, style = style)

}
