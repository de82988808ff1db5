/*
 * A contact search result that, when opened, shows the platform Quick Contact card anchored on the
 * tapped view and logs an analytics event. Its execute method hands a suspend block to a
 * background pool. The display name and lookup key are copied from the contact at construction.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

public final class ContactQuickContactAction extends SearchResult {
    public final ContactEntry contact;
    public final int position;
    public final ResultHost host;
    public final Context context;
    public final ResultHandler handler;
    public final ResultDataSource dataSource;
    public final String title;
    public final String lookupKey;

    public ContactQuickContactAction(ContactEntry contact, int position, ResultHost host, Context context, ResultHandler handler, ResultDataSource dataSource) {
        // The base class receives a fixed code and the contact's display name.
        super(4, contact.displayName);
        this.contact = contact;
        this.position = position;
        this.host = host;
        this.context = context;
        this.handler = handler;
        this.dataSource = dataSource;
        this.title = contact.displayName;
        this.lookupKey = contact.lookupKey;
    }

    @Override
    public void openContact(SearchScreen context, ResultPresenter result, View view) {
        // Combines the contact's row id with its lookup key to build a lookup URI.
        Uri contactUri = ContactsContract.Contacts.getLookupUri(this.contact.id, this.lookupKey);
        // Uses the Context stored at construction, not the SearchScreen passed in.
        ContactsContract.QuickContact.showQuickContact(this.context, view, contactUri, 3, null);
        EventLogging.logEvent(Analytics.Companion, "open_contact_search_result");
    }

    @Override
    public Object execute(Context context, SuspendContinuation continuation) {
        TaskDispatcher ioDispatcher = DispatcherHolder.dispatcher;
        // The block captures this result and the caller's context, and it runs on the background
        // pool.
        return CoroutineRunner.runIn(ThreadPools.background, new SuspendBlock(this, context, null, 9), continuation);
    }
}
