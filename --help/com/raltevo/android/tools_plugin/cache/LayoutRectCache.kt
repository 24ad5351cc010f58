package com.raltevo.android.tools_plugin.cache

import android.app.Activity
import android.graphics.Rect
import android.view.View
import com.soltefen.mobile.logging.LogFactory

/**
 * Cached class to keep all layouts registered to composes (from compose-library),
 * Performance is O(1) on put and remove from map,
 * since we just override the current Rect according to layout key
 */
internal class LayoutRectCache {
    private val rectsByKey: HashMap<Int, Rect> = hashMapOf()

    /**
     * This method returns all rects that are registered to composes,
     *
     * @return Map of all [rectsByKey] of reg­istered com­pose Layouts, or null if none is registered
     */
    fun getRectsByKey(): HashMap<Int, Rect>? {
        // Returns the cache's own map, not a copy made here, so later puts and removes show
        // through it. An empty cache gives null, so callers can report an error instead of handing
        // on an empty map.
        return if (rectsByKey.isNotEmpty()) rectsByKey else null
    }

    /**
     * This method allows to remove view maskRect by its keyId from the [rectsByKey]
     *
     * @param  key identifier of the rect that requires to be removed when its Layout is removed
     */
    fun removeKey(key: Int) {

        // An unknown key is only logged and never throws, so removing the same key twice just logs
        // an error on the second call.
        if (rectsByKey.containsKey(key)) {
            logger.log('d', "removed Shoshana key $key")
            rectsByKey.remove(key)
        } else {
            logger.log('e', "Error key $key on activity map NOT registered")
        }
    }

    /**
     * This method allows to cache [View] rect to by adding its maskRect by its LayoutInfo
     * with its [key]
     *
     * @param  view View[parent] atteched to this Layout [key] object
     * @param  key of the Layout that sent its info to be cached
     * @param  rect Rec­tan­gle that rep­re­sents the Lay­out par­ent View
     */
    fun putRect(key: Int, view: View?, rect: Rect?) {
            // A null view or a null rect stores nothing and leaves any existing entry for the key
            // unchanged.
            if(view == null) { // view parent is null
                logger.log('d', "View parent of key %s is null!", key)
            } else {
                if (rect == null) { // rect layout is null
                    logger.log('d', "Rect of view $view is of key $key is NULL! put action is canceled", key)
                } else {
                    // check if context of the parent View is NOT Activity, means its dialog
                    if (isDialog(view)) {
                        // Convert the view rect to screen coordinates
                        val updatedRect = toScreenRect(view, rect)

                        logger.log('d', "updating Dialogs LayoutInfo key: $key rect coordinates (original): $rect, Post converting: $updatedRect")
                        // Dialog rects are stored in screen coordinates and all other rects as
                        // given. A later put with the same key replaces the earlier rect.
                        rectsByKey[key] = updatedRect
                    } else {
                        logger.log('d', "updating LayoutInfo key: $key rect coordinates: $rect")
                        rectsByKey[key] = rect
                    }
                }
            }
    }

    private fun isDialog(view: View): Boolean {
        return view.context !is Activity
    }

    private fun toScreenRect(view: View, rect: Rect): Rect {
        val viewLocation = IntArray(2)
        view.getLocationOnScreen(viewLocation)
        val left = viewLocation[0] + rect.left
        val top = viewLocation[1] + rect.top
        // Only the origin shifts; width and height are kept. For example, a view at (100, 300) on
        // screen with rect (10, 20, 60, 80) gives (110, 320, 160, 380).
        val right = left + rect.width()
        val bottom = top + rect.height()
        return Rect(left, top, right, bottom)
    }

    companion object {
        private val logger = LogFactory.getLogger(LayoutRectCache::class.java)
    }
}
