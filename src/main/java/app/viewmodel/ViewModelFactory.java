/*
 * Declares a no-argument factory whose only method returns an M.
 */
package app.viewmodel;

import androidx.lifecycle.M;

public interface ViewModelFactory {

    M create();

}
