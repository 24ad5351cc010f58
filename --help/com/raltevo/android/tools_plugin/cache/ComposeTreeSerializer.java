package com.raltevo.android.tools_plugin.cache;

import android.graphics.Point;
import android.view.View;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.ModifierInfo;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsModifier;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.raltevo.android.tools_plugin.reflect.ComposeViewFinder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ComposeTreeSerializer {
    public static final Logger logger = LogFactory.getLogger(ComposeTreeSerializer.class);

    /**
     * This buffer is reused by every textOf call. Calls must not overlap, for example from several
     * threads.
     */
    public StringBuilder textBuffer = new StringBuilder();

    public final String textOf(Object value){
        // Elements are cast to AnnotatedString, and any other type throws ClassCastException.
        // Texts are joined without separators, so "Hi" and "there" give "Hithere".
        if (value instanceof Collection){
            Collection values = (Collection)value;
            textBuffer.setLength(0);
            for (Object text : values){
                textBuffer.append(((AnnotatedString) text).getText());
            }
            return textBuffer.toString();
        }

        // A null value throws NullPointerException here.
        return value.toString();
    }

    /**
     * Serializes the compose layout tree hosted by the given view into nested maps.
     *
     * @param location offset added to the node positions
     * @param androidView view hosting the compose content
     * @return map describing the tree, or null when no compose view was found
     */
    public HashMap<String, Object> captureTree(Point location, View androidView){
        Owner composeView = ComposeViewFinder.findComposeView(androidView);
        if (composeView != null) {
            LayoutNode rootNode = composeView.getRoot();
            HashMap<String, Object> map = new HashMap<>();
            long fetchStart = System.currentTimeMillis();
            serializeNode(location, rootNode, map);
            long fetchTime = System.currentTimeMillis() - fetchStart;
            logger.log('d', "Map fetchTime: %s ms", fetchTime);
            return map;
        }
        logger.log('e', "Error androidZerbelView was NOT retrieved");
        return null;
    }

    public final Map<String,Object> serializeNode(Point location, LayoutNode node, HashMap<String, Object> map){
        String  name = node.getMeasurePolicy().toString();
        // Bounds are in window coordinates. Location shifts only x and y, so left 10 with
        // location.x 100 gives x 110, and the width is unchanged.
        Rect area = LayoutCoordinatesKt.boundsInWindow(node.getCoordinates());
        map.put("name", name);
        map.put("w", area.getWidth());
        map.put("h", area.getHeight());
        map.put("x", area.getLeft()+location.x);
        map.put("y", area.getTop()+location.y);
        map.put("depth", node.getDepth$ui_release());
        map.put("placed", node.isPlaced());

        // Every semantics modifier of a node writes into the same map. A later one overwrites keys
        // such as "a" or "text".
        Iterator<ModifierInfo> modifierInfo = node.getModifierInfo().iterator();
        while(modifierInfo.hasNext()){
            ModifierInfo info = modifierInfo.next();
            if (info.getModifier() instanceof SemanticsModifier){
                SemanticsModifier modifier = (SemanticsModifier)info.getModifier();
                addSemantics(modifier, map);
            }
        }

        List<LayoutNode> children = node.getChildren$ui_release();
        // Leaf nodes get no "z" key at all, rather than an empty list.
        if (!children.isEmpty()) {
            ArrayList childList = new ArrayList<>();
            for (LayoutNode childNode : children) {
                // Recursion depth equals tree depth. Each child gets its own fresh map.
                Map<String, Object> childMap = serializeNode(location, childNode, new HashMap<>());
                childList.add(childMap);
            }
            map.put("z", childList);
        }
        return map;
    }

    public final void addSemantics(SemanticsModifier modifier, Map<String, Object> map) {
        SemanticsConfiguration config =  modifier.getSemanticsConfiguration();
        Iterator<Map.Entry<SemanticsPropertyKey<?>,Object>> keys = config.iterator();
        while (keys.hasNext()){
            Map.Entry<SemanticsPropertyKey<?>,Object> next = keys.next();
            SemanticsPropertyKey<?> key = next.getKey();
            // All of these branches write the same "a" key. The last matching entry in the
            // configuration decides its value.
            if (isDialog(key)){
                map.put("a",  "Dialog");
                continue;
            }

            if (isMasked(key)){
                map.put("a", key.getName());
                map.put("mask", next.getValue());
                continue;
            }

            if (isText(key)){
                map.put("a",  "Textual");
                map.put("text", textOf(next.getValue()));
                continue;
            }
            if (isEditable(key)){
                map.put("a",  "Input");
                map.put("text", next.getValue().toString());
                continue;
            }
            if (isScrollable(key)){
                map.put("Scrollable", key.getName());
                continue;
            }
            if (isTagged(key)){
                // Once "Tagble" holds MASK, later tags cannot change it. An UNMASK, however, can
                // still be replaced by MASK.
                Object curValue = map.get("Tagble");
                if ("MASK".equalsIgnoreCase((String) curValue)){
                    continue;
                }
                String text = firstText(next.getValue());
                // Only MASK or UNMASK, in any case, is stored. Other text, or null from an empty
                // list, is dropped.
                if ("MASK".equalsIgnoreCase(text) || "UNMASK".equalsIgnoreCase(text)){
                    map.put("Tagble", text);
                }
                continue;
            }
            if (isClickable(key)){
                map.put("Clickable ", key.getName());
                continue;
            }
        }
    }

    public final boolean isClickable(SemanticsPropertyKey<?> key) {
        return key.equals(SemanticsActions.INSTANCE.getOnClick()) || key.equals(SemanticsActions.INSTANCE.getOnLongClick());
    }

    public final String firstText(Object next) {
        if (next instanceof List){
            List list = (List)next;
            if (list.isEmpty()){
                return null;
            }
            // The first element is cast to String. A non-String element throws ClassCastException.
            return (String) list.get(0);
        }
        return next.toString();
    }

    public final boolean isDialog(SemanticsPropertyKey<?> key) {
        return key.equals(SemanticsProperties.INSTANCE.getIsDialog());
    }
    public final boolean isText(SemanticsPropertyKey<?> key) {
        return key.equals(SemanticsProperties.INSTANCE.getText());
    }

    public final boolean isMasked(SemanticsPropertyKey<?> key) {
        // This key is matched by name rather than by key equality, unlike the other checks.
        return key.getName().equals("GlaMasker");
    }

    public final boolean isEditable(SemanticsPropertyKey<?> key) {
        return key.equals(SemanticsProperties.INSTANCE.getEditableText());
    }

    public final boolean isScrollable(SemanticsPropertyKey<?> key) {
        return key.equals(SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange()) || key.equals(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange());
    }

    public final boolean isTagged(SemanticsPropertyKey<?> key) {
        return key.equals(SemanticsProperties.INSTANCE.getTestTag()) || key.equals(SemanticsProperties.INSTANCE.getContentDescription());
    }

}
