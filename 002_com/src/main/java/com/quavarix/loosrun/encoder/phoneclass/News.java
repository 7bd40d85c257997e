/*
 * Mutable value object holding a caller string, a phone string and two flags. The constructor sets
 * all four, and toString prints them in declaration order.
 */
package com.quavarix.loosrun.encoder.phoneclass;

public class News {
	private String CALLER;
	private String PHONE1;
	private boolean TRANSFER;
	private boolean RECORD;
	

	public News(String cALLER, String pHONE1, boolean tRANSFER, boolean rECORD) {
		super();
		CALLER = cALLER;
		PHONE1 = pHONE1;
		TRANSFER = tRANSFER;
		RECORD = rECORD;
	}

	public String getCALLER() {
		return CALLER;
	}

	public void setCALLER(String cALLER) {
		CALLER = cALLER;
	}

	public String getPHONE1() {
		return PHONE1;
	}

	public void setPHONE1(String pHONE1) {
		PHONE1 = pHONE1;
	}

	public boolean isTRANSFER() {
		return TRANSFER;
	}

	public void setTRANSFER(boolean tRANSFER) {
		TRANSFER = tRANSFER;
	}

	public boolean isRECORD() {
		return RECORD;
	}

	public void setRECORD(boolean rECORD) {
		RECORD = rECORD;
	}

	@Override
	public String toString() {
		// Output looks like News [CALLER=a, PHONE1=b, TRANSFER=true, RECORD=false], and null
		// strings print as the word null.
		return "News [CALLER=" + CALLER + ", PHONE1=" + PHONE1
				+ ", TRANSFER=" + TRANSFER + ", RECORD=" + RECORD + "]";
	}

	
	

}
