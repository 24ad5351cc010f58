// Stand-in for the closed capture SDK: the frame style, line style and hint position of the ID overlay.
package com.belritra.datacapture.id.ui

enum class IdLayoutStyle { ROUNDED }

enum class IdLayoutLineStyle { LIGHT, BOLD }

enum class TextHintPosition { ABOVE_VIEWFINDER, BELOW_VIEWFINDER }
