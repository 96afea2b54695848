/*
 * Timer task holding a MainActivity reference; its run method does nothing.
 */
package com.es.predictor.hack;

import java.util.TimerTask;

class MainActivity$2 extends TimerTask {
	final MainActivity parent;

	MainActivity$2(MainActivity ref) {
		this.parent = ref;
	}

	@Override
	public void run() {
	}
	}
