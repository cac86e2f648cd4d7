// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class BaseRequest {
    public Client client;
    public SignalValueBuilder builder;
    public Method method;

    public BaseRequest(Client client, String className, String methodName, RequestOptions options, int addAppIdData, int code) {
        this.client = client;
    }

    public abstract void collect() throws IllegalAccessException, InvocationTargetException;
}
