/*
 * Runnable holding a MainActivity$3$1$1 reference; running it has no effect.
 */
package com.es.predictor.hack;

class MainActivity$3$1$1$1 implements Runnable {
	final MainActivity$3$1$1 parent;

	MainActivity$3$1$1$1(MainActivity$3$1$1 ref) {
		this.parent = ref;
	}

	@Override
	public void run() {
	}
	}
