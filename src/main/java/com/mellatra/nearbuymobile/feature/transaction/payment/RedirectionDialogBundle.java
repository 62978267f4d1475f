/*
 * Plain holder of a redirection screen, panel message, back-navigation flag and id.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

public class RedirectionDialogBundle {
    public String redirectionScreen;
    public PanelMessage panelMessage;
    public boolean navigateToLastActivity;
    public String id;
}
