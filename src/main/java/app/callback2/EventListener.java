package app.callback2;

public interface EventListener {
    boolean isValid(String title, long currentTime);
    void onTick(long millisUntilFinished, int buffer, boolean scheduled);
}
