/*
 * Holds a sign string and a list of ResultBean entries, each carrying a return message, key
 * fields, a method name, a row count, a failure code, untyped rows and an int timestamp.
 */
package com.syvonia.branedor.personcenter.entity;

import java.util.List;

public class BindPhoneEntity {

	private String sign;
	/**
	 * Null when never set; getResult returns the stored list itself.
	 */
	private List<ResultBean> result;

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public List<ResultBean> getResult() {
		return result;
	}

	public void setResult(List<ResultBean> result) {
		this.result = result;
	}

	/**
	 * Plain accessor bean; fields stay null or 0 until set.
	 */
	public static class ResultBean {

		private String ret_msg;
		private String primary_key;
		private String method;
		/**
		 * A String, so numeric use needs parsing.
		 */
		private String row_count;
		private String failureCode;
		/**
		 * Typed as Object, so callers must cast or inspect it before use.
		 */
		private Object rows;
		/**
		 * An int timestamp; unset reads as 0.
		 */
		private int inc_timestamp;
		private String ret_key;

		public String getRet_msg() {
			return ret_msg;
		}

		public void setRet_msg(String ret_msg) {
			this.ret_msg = ret_msg;
		}

		public String getPrimary_key() {
			return primary_key;
		}

		public void setPrimary_key(String primary_key) {
			this.primary_key = primary_key;
		}

		public String getMethod() {
			return method;
		}

		public void setMethod(String method) {
			this.method = method;
		}

		public String getRow_count() {
			return row_count;
		}

		public void setRow_count(String row_count) {
			this.row_count = row_count;
		}

		public String getFailureCode() {
			return failureCode;
		}

		public void setFailureCode(String failureCode) {
			this.failureCode = failureCode;
		}

		public Object getRows() {
			return rows;
		}

		public void setRows(Object rows) {
			this.rows = rows;
		}

		public int getInc_timestamp() {
			return inc_timestamp;
		}

		public void setInc_timestamp(int inc_timestamp) {
			this.inc_timestamp = inc_timestamp;
		}

		public String getRet_key() {
			return ret_key;
		}

		public void setRet_key(String ret_key) {
			this.ret_key = ret_key;
		}
	}
}
