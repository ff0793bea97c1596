/*
 * Receives the outcome of a payment as either onSuccess or onFail, with no details passed.
 */
package com.ralrinor.mario.pay;

/**
 * 支付结果回调
 */
public interface PayListener {

	void onSuccess();

	void onFail();
}
