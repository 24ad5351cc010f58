// Stand-in for the closed capture SDK: the ID module's public enums.
package com.belritra.datacapture.id.data

enum class IdImageType { FACE, ID_FRONT, ID_BACK }

enum class SupportedSides { FRONT_ONLY, FRONT_AND_BACK }

enum class IdAnonymizationMode { NONE, FIELDS_ONLY, IMAGES_ONLY, FIELDS_AND_IMAGES }

enum class CapturedResultType { VIZ_RESULT }
