/*
 * Does all of its work in onCreate and calls finish on every path, so it shows no screen of its
 * own. Communications are looked up by ID in the shared store, and listeners are reached through
 * the communication manager. The default click handler runs only when no listener was messaged and
 * no URL launch was tried.
 */
package com.ralrelix.internal.communication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ralrelix.internal.core.ContextInitializer;
import com.ralrelix.internal.core.Logger;
import com.ralrelix.internal.core.ManagerHolder;
import com.ralrelix.internal.core.ServiceLocator;
import com.qsl.faar.protocol.analytics.ClientEvent;
import com.qsl.faar.protocol.analytics.EventType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * This activity handles a click on a communication notification.  It sends a CLICK event for each
 * clicked communication, opens the content url in the browser for communications rendered as a
 * web view, and passes the clicked communications to the registered listeners.
 */
public class CommunicateNotificationActivity extends Activity {
    public static final Logger logger = new Logger(CommunicateNotificationActivity.class.getName());

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Initialization runs before any manager or store lookup below.
		ContextInitializer.initialize(getApplication().getApplicationContext());

		CommunicationManager communicationManager = ManagerHolder.getInstance().communicationManager;

		Bundle extras = getIntent().getExtras();
		String[] communicationIds = extras.getStringArray("COMMUNICATION_IDS_KEY");
		// Without an ID array, nothing is sent or opened and the activity just finishes.
		if (communicationIds != null) {
			List<String> clickedIds = Arrays.asList(communicationIds);
			// Tracks URLs already launched, so two clicked communications sharing one URL open the
			// browser only once.
			HashSet<String> openedUrls = new HashSet<>();
			ArrayList<InternalCommunication> clickedCommunications = new ArrayList<>();
			boolean listenerNotified = false;
			boolean urlOpened = false;
			for (String communicationId : clickedIds) {
				InternalCommunication communication =
						(InternalCommunication) ServiceLocator.getInstance().communicationStore.get(communicationId);
				clickedCommunications.add(communication);
				EventFactory eventFactory = communicationManager.eventFactory;
				// One click event is created and sent for every ID, before any URL check.
				ClientEvent event = eventFactory.createEvent(communication, EventType.CONTENT.CONTENT_CLICKED.name());
				eventFactory.sender.send(event);
				String contentUrl = communication.getContentUrl();
				if (contentUrl != null && communication.isRenderWebview() && !openedUrls.contains(contentUrl)) {
					openedUrls.add(contentUrl);
					ManagerHolder.getInstance();
					Context context = ManagerHolder.context;
					try {
						Uri uri = Uri.parse(contentUrl);
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						// The new task flag lets the view intent start from the holder's context,
						// which may not be an activity.
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					} catch (Exception e) {
						// the url could not be opened
					}
					// Set once a launch was attempted, even when parsing or starting threw.
					urlOpened = true;
				}
			}

			Iterator iterator = communicationManager.listeners.iterator();
			while (true) {
				// The pending element is taken before advance moves past it.
				ListenerIterator listenerIterator = (ListenerIterator) iterator;
				if (!listenerIterator.hasNext()) {
					break;
				}
				Object next = listenerIterator.nextElement;
				listenerIterator.advance();
				CommunicationListener listener = (CommunicationListener) next;
				try {
					// Each listener is a Handler; the whole clicked list goes out as message code
					// 3 and is handled later on that handler's thread.
					Handler handler = (ListenerHandler) listener;
					Message message = Message.obtain();
					message.what = 3;
					message.obj = clickedCommunications;
					handler.sendMessage(message);
				} catch (Exception e) {
					// a failing listener does not stop the others
				}
				// Counts as notified even when sending threw, which keeps the default handler
				// below from running.
				listenerNotified = true;
			}

			// nobody handled the click
			if (!listenerNotified && !urlOpened) {
				try {
					communicationManager.defaultClickHandler.handleClick();
				} catch (Exception e) {
					// ignored
				}
			}
		}
		finish();
	}

}
