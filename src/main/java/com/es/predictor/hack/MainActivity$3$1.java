/*
 * Runnable holding a MainActivity$3 reference; its run method does nothing.
 */
package com.es.predictor.hack;

class MainActivity$3$1 implements Runnable {
	final MainActivity$3 parent;

	MainActivity$3$1(MainActivity$3 ref) {
		this.parent = ref;
	}

	@Override
	public void run() {
	}

	}
