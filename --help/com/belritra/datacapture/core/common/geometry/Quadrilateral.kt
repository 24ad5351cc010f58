// Stand-in for the closed capture SDK: a point and a four-cornered area in an image.
package com.belritra.datacapture.core.common.geometry

data class Point(val x: Float, val y: Float)

data class Quadrilateral(val topLeft: Point, val topRight: Point, val bottomRight: Point, val bottomLeft: Point)
