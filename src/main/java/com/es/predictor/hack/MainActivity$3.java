/*
 * Timer task holding a MainActivity reference; its run method does nothing.
 */
package com.es.predictor.hack;

import java.util.TimerTask;

class MainActivity$3 extends TimerTask {
	final MainActivity parent;

	MainActivity$3(MainActivity ref) {
		this.parent = ref;
	}

	@Override
	public void run() {
	}

	}
