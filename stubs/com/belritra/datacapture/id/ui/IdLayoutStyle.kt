// Stand-in for the closed capture SDK: the frame style of the ID overlay.
package com.belritra.datacapture.id.ui

enum class IdLayoutStyle { ROUNDED }
