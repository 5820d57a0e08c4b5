package api.service;

/**
 * The app's service over the SDK client; ApiServiceRepository is the one the app's Koin module makes.
 */
public interface ApiService {
}
