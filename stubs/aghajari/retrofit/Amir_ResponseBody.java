// Stand-in for the B4A Retrofit library's Amir_ResponseBody: the body of a reply.
package aghajari.retrofit;

public class Amir_ResponseBody {
	private final okhttp3.ResponseBody body;

	Amir_ResponseBody(okhttp3.ResponseBody body) { this.body = body; }
	public String getString() throws java.io.IOException { return body.string(); }
}
