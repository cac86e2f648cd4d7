/*
 * Request whose collect step first stores -1 as a Long and then replaces it with the Long returned
 * by a reflected method called with the client's app context.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class CollectionRequest extends BaseRequest {
    public CollectionRequest(Client client, RequestOptions options, int addAppIdData) {
        super(client, "haIuUvChZNHM9MeHv9WrHlihODeJsTzWhRoU3l/WedulIO/DPlHeipCgsdOhWEK6", "2q9SJ42xLZKaCbpMEBENFcJEqDDES1vvcaask6iD3co=", options, addAppIdData, 12);

    }

    @Override
    public final void collect() throws IllegalAccessException, InvocationTargetException {
        Object obj = null;
        this.builder.setValue(Long.valueOf(-1));
        // The null receiver means the reflected target must be static.
        this.builder.setValue((Long) this.method.invoke(obj, new Object[]{client.appContext}));
    }
}
