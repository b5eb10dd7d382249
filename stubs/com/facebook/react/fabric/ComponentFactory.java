// Stand-in for React Native's Fabric ComponentFactory.
package com.facebook.react.fabric;

/**
 * No native hybrid part, unlike React Native's ComponentFactory.
 */
public class ComponentFactory {
}
