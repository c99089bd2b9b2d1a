package com.privolix.jct;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privolix.jct.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * The README's start command (mvn test -Dtest=AppStart): starts the backend stand-in, then the
 * app from its launcher activity, prints the texts of the first screen and saves it as
 * target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart extends JobTestBase {

    @Test
    public void start() throws IOException {
        MainActivity app = startApp();
        RecyclerView list = app.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() > 3 && texts(app).contains("公告"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View screen = app.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Server stand-in at " + server.baseUrl() + "\nFirst screen:\n" + texts(app)
                + "Saved target/start-screen.png");
    }
}
