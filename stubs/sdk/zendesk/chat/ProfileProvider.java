/* Stand-in for the Zendesk Chat SDK (live chat), which no reachable registry serves: the chat service is unavailable, so Chat.providers() is null. */
package zendesk.chat;

import com.zendesk.service.ZendeskCallback;

import java.util.List;

public interface ProfileProvider {
    void setVisitorNote(String note);

    void addVisitorTags(List<String> tags, ZendeskCallback<Void> callback);

    void setVisitorInfo(VisitorInfo visitorInfo, ZendeskCallback<Void> callback);
}
