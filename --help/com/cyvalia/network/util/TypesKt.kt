package com.cyvalia.network.util

//Array
typealias ArrayListIntPairs = List<Pair<Int, Int>>?
