/*
 * Runnable holding a MainActivity$4 reference; its run method does nothing.
 */
package com.es.predictor.hack;

class MainActivity$4$1 implements Runnable {
	final MainActivity$4 parent;

	MainActivity$4$1(MainActivity$4 ref) {
		this.parent = ref;
	}

	@Override
	public void run() {
	}
	}
