// Stand-in for React Native's HermesInstance (the JS engine): no engine, it keeps its hybrid data.
package com.facebook.react.runtime.hermes;

public class HermesInstance {
    public final Object hybridData;

    public HermesInstance(Object hybridData) {
        this.hybridData = hybridData;
    }

    // The stand-in's hybrid data is the setting it was made with.
    public static Object initHybrid(boolean allocInOldGenBeforeTTI) {
        // React Native's initHybrid is native and returns HybridData.
        return allocInOldGenBeforeTTI;
    }
}
