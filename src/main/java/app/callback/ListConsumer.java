package app.callback;

import java.util.List;

public interface ListConsumer {
    void consume(List<String> t);
}
