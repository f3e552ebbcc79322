/* Stand-in for the WebSuites framework, written from this project's calls. */
package com.websuites.core.response;

/**
 * 调用结果<br/>
 */
public class Result implements IResult {
	private String errorCode;
	private String errorMessage;
	private int resType;
	private Object result;

	public void successful(String message) {
		errorCode = "1";
		errorMessage = message;
	}

	public boolean isSuccessful() {
		return "1".equals(errorCode);
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public int getResType() {
		return resType;
	}

	public void setResType(int resType) {
		this.resType = resType;
	}

	public Object getResult() {
		return result;
	}

	public void setResult(Object result) {
		this.result = result;
	}

	public void copy(IResult other) {
		errorCode = other.getErrorCode();
		errorMessage = other.getErrorMessage();
		resType = other.getResType();
		result = other.getResult();
	}
}
