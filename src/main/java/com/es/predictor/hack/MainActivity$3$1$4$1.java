/*
 * Runnable holding a MainActivity$3$1$4 reference; running it has no effect.
 */
package com.es.predictor.hack;

class MainActivity$3$1$4$1 implements Runnable {
	final MainActivity$3$1$4 parent;

	MainActivity$3$1$4$1(MainActivity$3$1$4 ref) {
		this.parent = ref;
	}

	@Override
	public void run() {
	}
	}
