/*
 * An empty type with no fields or methods.
 */
package com.quavizo.app.aprajna.data.wall;

public class PicData {
}
