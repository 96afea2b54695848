/*
 * Runnable holding a MainActivity$2 reference; running it does nothing.
 */
package com.es.predictor.hack;

class MainActivity$2$1 implements Runnable {
	final MainActivity$2 parent;

	MainActivity$2$1(MainActivity$2 ref) {
		this.parent = ref;
	}

	@Override
	public void run() {
	}
	}
