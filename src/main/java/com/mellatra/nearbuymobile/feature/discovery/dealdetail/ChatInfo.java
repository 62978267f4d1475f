/*
 * Serializable holder for chat help settings: whether to show help, a chat deep link, a list of
 * channels and a delay value for the help icon.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import java.io.Serializable;
import java.util.List;

public class ChatInfo implements Serializable {
    public boolean showHelp;
    public String chatDeepLink;
    public List<String> channels;
    public long helpIconDelay;
}
