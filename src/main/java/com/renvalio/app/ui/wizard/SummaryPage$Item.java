/*
 * One summary row: the step it links to, its label, and whether that choice is complete.
 */
package com.renvalio.app.ui.wizard;

public class SummaryPage$Item {
   public int stepIndex;
   String label;
   public boolean complete;
}
