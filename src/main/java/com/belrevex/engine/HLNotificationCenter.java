/*
 * One static map from name to an ordered observer list serves every caller. Adding and removing
 * hold the class lock; posting copies the list under that lock and then calls the observers
 * outside it. A callback may therefore change the observers without breaking the loop or blocking,
 * and its change takes effect from the next post.
 */
package com.belrevex.engine;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Named notifications between the engine and the Java side. Observers of a name are told in
 * the order they were added; an observer may add or remove observers while it is being told.
 */
public class HLNotificationCenter {

	public interface HLNotificationInterface {
		public void onNotification(String notifyName, Object userInfo);
	}

	private static HashMap<String, ArrayList<HLNotificationInterface>> observers = new HashMap<String, ArrayList<HLNotificationInterface>>();

	public static synchronized void addObserver(String name,
			HLNotificationInterface observer) {
		ArrayList<HLNotificationInterface> list = observers.get(name);
		if (list == null) {
			list = new ArrayList<HLNotificationInterface>();
			observers.put(name, list);
		}
		// No duplicate check: an observer added twice is told twice, and one removeObserver takes
		// out only its first entry.
		list.add(observer);
	}

	public static synchronized void removeObserver(String name,
			HLNotificationInterface observer) {
		ArrayList<HLNotificationInterface> list = observers.get(name);
		if (list != null) {
			list.remove(observer);
		}
	}

	public static void postNotification(String name, Object userInfo) {
		ArrayList<HLNotificationInterface> list;
		synchronized (HLNotificationCenter.class) {
			list = observers.get(name);
			if (list == null) {
				return;
			}
			list = new ArrayList<HLNotificationInterface>(list);
		}
		for (HLNotificationInterface observer : list) {
			observer.onNotification(name, userInfo);
		}
	}
}
