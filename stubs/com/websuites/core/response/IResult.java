/* Stand-in for the WebSuites framework, written from this project's calls. */
package com.websuites.core.response;

/**
 * 调用结果接口：错误码"1"为成功<br/>
 */
public interface IResult {

	public void successful(String message);

	public boolean isSuccessful();

	public String getErrorCode();

	public void setErrorCode(String errorCode);

	public String getErrorMessage();

	public void setErrorMessage(String errorMessage);

	public int getResType();

	public void setResType(int resType);

	public Object getResult();

	public void setResult(Object result);

	public void copy(IResult other);
}
