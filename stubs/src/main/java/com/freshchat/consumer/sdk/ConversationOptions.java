// Stand-in for the Freshchat SDK (com.freshchat.consumer.sdk), which no registry serves: the tags
// that pick which conversations to show.
package com.freshchat.consumer.sdk;

import java.util.ArrayList;
import java.util.List;

public class ConversationOptions {
    private final List<String> tags = new ArrayList<>();
    private String filteredViewTitle;

    public ConversationOptions filterByTags(List<String> tags, String filteredViewTitle) {
        this.tags.clear();
        if (tags != null) this.tags.addAll(tags);
        this.filteredViewTitle = filteredViewTitle;
        return this;
    }

    List<String> getTags() {
        return tags;
    }
}
