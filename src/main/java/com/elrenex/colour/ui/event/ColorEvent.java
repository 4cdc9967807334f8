/*
 * Carries either a numeric save code or an update flag; each constructor sets one and leaves the
 * other at its default.
 */
package com.elrenex.colour.ui.event;

public class ColorEvent {
  private boolean isUpdate = false;
  private int isSave = 0;

  public ColorEvent(int isSave) {
    this.isSave = isSave;
  }

  public ColorEvent(boolean isUpdate) {
    this.isUpdate = isUpdate;
  }

  /**
   * Builds an update-flag event, so isSave stays 0.
   */
  public static ColorEvent getInstance(boolean isUpdate) {
    return new ColorEvent(isUpdate);
  }

  public int getIsSave() {
    return isSave;
  }

  public boolean isUpdate() {
    return isUpdate;
  }

}
