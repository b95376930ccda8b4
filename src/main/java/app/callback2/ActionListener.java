package app.callback2;

public interface ActionListener {
    void onMessage(String message);

    void onEventRecorded(int event, String title, String duration, String currentTime);

    void onSubmit(String currentTime, String newTime, String title, String duration);
}
