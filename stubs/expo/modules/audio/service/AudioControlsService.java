// Stand-in for expo-audio's AudioControlsService: its shared controls state K.
package expo.modules.audio.service;

public class AudioControlsService {
    public static int K;
}
