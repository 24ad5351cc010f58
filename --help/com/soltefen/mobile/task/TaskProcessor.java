// Stand-in for the Glassbox SDK's TaskProcessor: one step of its work pipeline.
package com.soltefen.mobile.task;

public interface TaskProcessor {
    Object process(Object input) throws Exception;
}
