/*
 * Marker event with no fields, so only its type tells receivers anything.
 */
package com.elrenex.colour.ui.event;

public class GuideEvent {
}
