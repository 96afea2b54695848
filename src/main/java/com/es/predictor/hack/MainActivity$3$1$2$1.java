/*
 * Runnable holding a MainActivity$3$1$2 reference; running it has no effect.
 */
package com.es.predictor.hack;

class MainActivity$3$1$2$1 implements Runnable {
	final MainActivity$3$1$2 parent;

	MainActivity$3$1$2$1(MainActivity$3$1$2 ref) {
		this.parent = ref;
	}

	@Override
	public void run() {
	}
	}
