/*
 * Serializable text for a result panel: title, description and next step.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import java.io.Serializable;

public class PanelMessage implements Serializable {
    public String nextStep;
    public String description;
    public String title;
}
