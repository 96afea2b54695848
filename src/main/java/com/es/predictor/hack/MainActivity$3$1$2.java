/*
 * Timer task holding a MainActivity$3$1 reference; its run method performs no work.
 */
package com.es.predictor.hack;

import java.util.TimerTask;

class MainActivity$3$1$2 extends TimerTask {
	final MainActivity$3$1 parent;

	MainActivity$3$1$2(MainActivity$3$1 ref) {
		this.parent = ref;
	}

	@Override
	public void run() {
	}

	}
