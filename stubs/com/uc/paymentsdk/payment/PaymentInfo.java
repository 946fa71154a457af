// UC 支付 SDK 的替身 (a stand-in for the UC payment SDK, which answers every request unpaid): Intent 携带的支付信息
package com.uc.paymentsdk.payment;

import java.io.Serializable;

public class PaymentInfo implements Serializable {
	public PaymentInfo(String name, String id, String type, String desc, int price) {
	}
}
