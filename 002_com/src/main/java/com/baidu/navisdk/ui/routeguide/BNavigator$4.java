/*
 * Observer callback that, for event type 1, sets the shared map controller's style mode and passes
 * true (mode 2) or false (mode 3) to the held navigator.
 */
package com.baidu.navisdk.ui.routeguide;

import com.baidu.navisdk.comapi.base.BNSubject;
import com.baidu.navisdk.comapi.commontool.BNDayNightChangedObserver;
import com.baidu.navisdk.comapi.mapcontrol.BNMapController;

class BNavigator$4 implements BNDayNightChangedObserver {
	final BNavigator navigator;
	
	BNavigator$4(BNavigator bnavigator) {
		super();
		
		navigator = bnavigator;
	}

	@Override
	public void update(BNSubject bnsubject, int i, int j, Object obj) {
		if (i == 1) {
			BNMapController.getInstance().setStyleMode(j);
			// Other mode values only change the map style.
			if (2 == j) {
				BNavigator.access$2500(navigator, true);
			} else if (3 == j) {
				BNavigator.access$2500(navigator, false);
			}
		}
	}
}
