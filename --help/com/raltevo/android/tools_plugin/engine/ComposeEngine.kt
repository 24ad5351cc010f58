package com.raltevo.android.tools_plugin.engine

import android.graphics.Point
import android.graphics.Rect
import android.view.View
import com.soltefen.mobile.Glassbox.ExternalPlatformEngine.Callback
import com.soltefen.mobile.external.plugins.ComposeResult
import com.soltefen.mobile.external.plugins.ExternalComposeEngine
import com.raltevo.android.tools_plugin.cache.ComposeTreeSerializer
import com.raltevo.android.tools_plugin.cache.KeyboardTracker
import com.raltevo.android.tools_plugin.cache.LayoutRectCache
import com.raltevo.android.tools_plugin.navigation.NavHostScreenTracker

/**
 * The class [ComposeEngine] is an engine for the Compose library that implements
 * [ExternalComposeEngine].
 * This class works in responsible to hold, cache and provide access to
 * necessary units, such as unmasked and masked Rects
 */
internal class ComposeEngine : ExternalComposeEngine {
    /**
     * All callers of getInstance share this one engine, and with it the same rect cache, tree
     * serializer and navigation tracker.
     */
    private val rectCache = LayoutRectCache()
    private val renderTreeBuilder = ComposeTreeSerializer()
    private val boundsProvider = KeyboardTracker()
    private val navigationTracker = NavHostScreenTracker()

    /**
     * This method allows to remove view maskRect by its keyId from the [rectCache]
     *
     * @param  key identifier of the rect that requires to be removed when its Layout is removed
     */
    fun removeRect(key: Int) = rectCache.removeKey(key)

    /**
     * This method allows to cache [View] rect to by adding its maskRect by its LayoutInfo
     * with its [key]
     *
     * @param  parentView View[parent] atteched to this Layout [key] object
     * @param  key of the Layout that sent its info to be cached
     * @param  rect Rec­tan­gle that rep­re­sents the Lay­out par­ent View
     */
    fun putRect(key: Int, parentView: View?, rect: Rect?) = rectCache.putRect(key, parentView, rect)

    /**
     * This method attaches [NavHostScreenTracker] to Compose NavHost
     *
     * @param  navController navigation controller of the Compose NavHost
     * @param  delay delay passed to the screen start
     */
    fun attachNavigation(navController: Any, delay: Int) = navigationTracker.attachToNavHost(navController, delay)

    /**
     * @return renderTreeBuilder [ComposeTreeSerializer] that holds all Compose Layout information
     */
    fun getRenderTreeBuilder() = this.renderTreeBuilder

    /**
     * @return rectCache [LayoutRectCache] that holds all Compose rects to be masked
     */
    fun getRectCache() = this.rectCache

    /**
     * This method passes all render tree information of compose library to the [callback]
     */
    override fun getComposeRenderTree(composeView: View, callback: Callback) {
        val bound = boundsProvider.getKeyboardBounds(composeView)
        // With no keyboard bounds the offset is zero. When the bounds' bottom is 800, the tree is
        // shifted by Point(0, 800), and those same bounds, even if null, go into the result.
        val translateY: Int = bound?.bottom ?: 0
        // Point translated on the Y-axis by the bottom of the bounds
        val translatePoint = Point(0, translateY)
        val mutableMapOfRenderInfo = renderTreeBuilder.captureTree(translatePoint, composeView)

        // invoke success or error in callback depends on availability of Map<Key, RenderInfo>
        mutableMapOfRenderInfo?.let {
            callback.success(ComposeResult(mutableMapOfRenderInfo, null, bound))
        } ?: run {
            callback.error(ERROR_RENDER_TREE_NULL, ERROR_RENDER_TREE_AND_MASK_RECTS_NULL, ERROR_RENDER_TREE_AND_MASK_RECTS_NULL)
        }
    }


    /**
     * Dialog trees take the caller's parentPoint as the offset and pass no keyboard bounds, unlike
     * getComposeRenderTree.
     */
    override fun getDialogComposeRenderTree(parentPoint: Point, composeView: View, callback: Callback) {
        val mutableMapOfRenderInfo = renderTreeBuilder.captureTree(parentPoint, composeView)

        // invoke success or error in callback depends on availability of Map<Key, RenderInfo>
        mutableMapOfRenderInfo?.let {
            callback.success(ComposeResult(mutableMapOfRenderInfo, null, null))
        } ?: run {
            callback.error(ERROR_RENDER_TREE_NULL, ERROR_RENDER_TREE_AND_MASK_RECTS_NULL, ERROR_RENDER_TREE_AND_MASK_RECTS_NULL)
        }
    }

    /**
     * This method passes all rects that are registered to composes to the [callback]
     * as Map[Keys, Rect] of reg­istered com­pose Layouts
     */
    override fun getOnlyGlaMaskingRect(callback: Callback) {
        val mutableMapOfRects = rectCache.getRectsByKey()
        mutableMapOfRects?.let {
            // The map passed here is the rect cache's own map and is not copied in this method.
            callback.success(ComposeResult(null, mutableMapOfRects, null))
        }?: run {
            // An empty rect cache is reported through callback.error, with the same message in all
            // three arguments, rather than as a success with an empty map.
            callback.error(ERROR_LIST_OF_RECTS_NULL, ERROR_LIST_OF_RECTS_NULL, ERROR_LIST_OF_RECTS_NULL)
        }
    }

    companion object {
        /**
         * This method fetches the instance of this [ComposeEngine] class
         *
         * @return instance of class [ComposeEngine]
         */
        @Synchronized
        fun getInstance() : ComposeEngine {
            // Because of @Synchronized, the null check and the creation happen as one step, so
            // concurrent first calls receive the same instance.
            if (instance == null) {
                instance = ComposeEngine()
            }
            return instance!!
        }

        private var instance: ComposeEngine? = null
        const val ERROR_LIST_OF_RECTS_NULL = "Error List of Rects returned as null!"
        const val ERROR_RENDER_TREE_NULL = "Error couldn't fetch Shoshana RenderTree and ShoshanaMaskrRects"
        const val ERROR_RENDER_TREE_AND_MASK_RECTS_NULL = "Error couldn't fetch Shoshana RenderTree and ShoshanaMaskRects"
    }
}
