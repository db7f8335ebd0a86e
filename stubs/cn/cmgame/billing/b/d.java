/* Stand-in for the carrier game SDK (see a): the answer to the exit question. */
package cn.cmgame.billing.b;

public interface d {

	/** Exit confirmed; b: cancelled. */
	void a();

	void b();
}
