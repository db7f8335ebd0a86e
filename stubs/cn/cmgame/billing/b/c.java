/* Stand-in for the carrier game SDK (see a): the answer to a billing call. */
package cn.cmgame.billing.b;

public interface c {

	/** Paid; b: failed; c: cancelled. */
	void a(String message);

	void b(String message);

	void c(String message);
}
