// UC 支付 SDK 的替身 (a stand-in for the UC payment SDK): 每次支付都答未付 (RESULT_CANCELED) 并结束
package com.uc.paymentsdk.payment;

import android.app.Activity;
import android.os.Bundle;

public class PaymentsActivity extends Activity {
	public static void init(Activity a) {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_CANCELED);
		finish();
	}
}
